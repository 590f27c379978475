/*
 * Parses an HTML string into a Document in one pass. It builds a fresh ParserState and wires an
 * l0_2 tree builder, a CharacterReader over the string and a Tokeniser into it. It then pulls
 * tokens from the Tokeniser and feeds each to ParserState.process until the end-of-input token
 * arrives. After the loop the reader is closed and the state's working references are dropped, and
 * the state's document is returned.
 */
package app.parser;

import androidx.fragment.app.l0_2;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;

import nodes.Document;

import parser.CharacterReader;
import parser.Element;
import parser.ErrorList;
import parser.ParserState;
import parser.Token;
import parser.TokenizerState;
import parser.Tokeniser;

public class StringParser {
    public static Document parse(String html) {
        ParserState parserState = new ParserState();

        StringReader reader1 = new StringReader(html);
        l0_2 treeBuilder = new l0_2(parserState);
        Document doc = new Document("");
        // The document and the parser state point at the same tree builder, so the document still
        // refers to it after parse returns.
        doc.treeBuilder = treeBuilder;

        parserState.treeBuilder = treeBuilder;
        parserState.document = doc;
        parserState.element = (Element) treeBuilder.v;

        parserState.reader = new CharacterReader(reader1, 32768);
        parserState.currentToken = null;
        parserState.tokeniser = new Tokeniser(parserState.reader, (ErrorList) treeBuilder.u);
        parserState.stack = new ArrayList<>(32);
        parserState.baseUri = "";
        // These assignments put the state at its starting point: Initial tokenizer state, no head
        // or form element, empty lists and framesetOk true.
        parserState.state = TokenizerState.Initial;
        parserState.originalState = null;
        parserState.baseUriSetFromDoc = false;
        parserState.headElement = null;
        parserState.formElement = null;
        parserState.formattingElements = new ArrayList<>();
        parserState.pendingTableCharacters = new ArrayList<>();
        parserState.emptyEnd = new Token.EofToken();
        parserState.framesetOk = true;
        parserState.fosterInserts = false;

        Tokeniser tokeniser = parserState.tokeniser;
        while (true) {
            Token token;
            // When nothing is pending, one read step advances the tokeniser's current state and
            // the loop checks again, since a step may emit nothing.
            if (!tokeniser.isEmitPending) {
                tokeniser.state.read(tokeniser, tokeniser.reader);
                continue;
            } else {
                StringBuilder sb = tokeniser.charsBuilder;
                // Buffered characters go first. They are copied into the shared charPending token
                // and the buffer is emptied, so the same text is not delivered twice.
                if (sb.length() != 0) {
                    String data = sb.toString();
                    sb.delete(0, sb.length());
                    tokeniser.charsString = null;
                    Token.CharacterToken tb = tokeniser.charPending;
                    token = tb;
                    tb.data = data;
                } else {
                    // isEmitPending stays true in both character branches, so a pending
                    // non-character token is still delivered on the next pass, after the text.
                    String str = tokeniser.charsString;
                    if (str != null) {
                        Token.CharacterToken tb = tokeniser.charPending;
                        tb.data = str;
                        tokeniser.charsString = null;
                        token = tb;
                    } else {
                        tokeniser.isEmitPending = false;
                        token = tokeniser.emitPending;
                    }
                }
            }
            parserState.process(token);
            // charPending and emitPending are reused objects, so each token is reset after
            // processing, before it can be filled again.
            token.reset();
            // type 6 marks the end of the input
            if (token.type == 6) {
                break;
            }
        }

        CharacterReader characterReader = parserState.reader;
        Reader reader = characterReader.reader;
        // An IOException from close is ignored. On any other throwable the reader's fields are
        // still cleared before it propagates.
        if (reader != null) {
            try {
                reader.close();
            } catch (IOException unused) {
            } catch (Throwable th) {
                characterReader.reader = null;
                characterReader.charBuf = null;
                characterReader.stringCache = null;
                throw th;
            }
            characterReader.reader = null;
            characterReader.charBuf = null;
            characterReader.stringCache = null;
        }
        // Dropping these references lets the reader, tokeniser and stack be collected while the
        // returned document lives on.
        parserState.reader = null;
        parserState.tokeniser = null;
        parserState.stack = null;
        return parserState.document;
    }
}
